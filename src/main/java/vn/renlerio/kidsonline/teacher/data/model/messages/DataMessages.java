/*
 * Groups the message lists of one response: absent requests, transport tickets, medicine notes,
 * morning messages and thanks messages, each filled by Gson from its JSON key, plus a message
 * count set in code. Only the transport-ticket getter replaces null with an empty list, so callers
 * of the other getters must check for null.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataMessages {

    private long countMessage;

    @SerializedName("absent_requests")
    private List<AbsentRequest> absentRequests = null;

    /**
     * The JSON key transport_tickets fills this field, and it has a getter but no setter.
     */
    @SerializedName("transport_tickets")
    private List<PickOffRequest> pickOffRequest;

    @SerializedName("medicine_notes")
    private List<MedicineNote> medicineNotes = null;

    @SerializedName("morning_messages")
    private List<MorningMessage> morningMessages = null;

    @SerializedName("thanks_messages")
    private List<ThanksMessage> thanksMessages = null;

    public void setCountMessage(long countMessage) {
        this.countMessage = countMessage;
    }

    public long getCountMessage() {
        return countMessage;
    }

    /**
     * A null field yields a new empty ArrayList on each call, so items added to that list are not
     * kept in this object.
     */
    public List<PickOffRequest> getPickOffRequests() {
        return pickOffRequest == null ? new ArrayList<>() : pickOffRequest;
    }

    public List<AbsentRequest> getAbsentRequests() {
        return absentRequests;
    }

    public void setAbsentRequests(List<AbsentRequest> absentRequests) {
        this.absentRequests = absentRequests;
    }

    public List<MedicineNote> getMedicineNotes() {
        return medicineNotes;
    }

    public void setMedicineNotes(List<MedicineNote> medicineNotes) {
        this.medicineNotes = medicineNotes;
    }

    public List<MorningMessage> getMorningMessages() {
        return morningMessages;
    }

    public void setMorningMessages(List<MorningMessage> morningMessages) {
        this.morningMessages = morningMessages;
    }

    public List<ThanksMessage> getThanksMessages() {
        return thanksMessages;
    }

    public void setThanksMessages(List<ThanksMessage> thanksMessages) {
        this.thanksMessages = thanksMessages;
    }
}
