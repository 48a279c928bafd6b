/*
 * Turns a flat transporter list into display groups for TransporterView. fetchData first writes an
 * HTML description into each transporter's additional field. It then splits the list by type code
 * into REGULARLY, UNEXPECTED and GUARDIAN groups in that order, drops empty groups, and hands the
 * result to the view within the same call.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.messages.Transporter;
import vn.renlerio.kidsonline.teacher.data.model.messages.TransporterContainer;

public class TransporterPresenter<V extends TransporterView> extends BasePresenter<V>
        implements ITransporterPresenter<V> {

    @Inject
    public TransporterPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData(Context context, boolean isPickMode, ArrayList<Transporter> transporters) {

        List<TransporterContainer> contactContainers = new ArrayList<>();

        for (Transporter transporter : transporters) {
            StringBuilder stringBuilder = new StringBuilder();
            // The description is built fresh for each transporter, so calling fetchData again
            // replaces it rather than appending; this changes the caller's own objects.
            if (!transporter.hasAccount())
                stringBuilder.append(context.getString(R.string.dont_have_system_account));
            if (!TextUtils.isEmpty(transporter.getNote().trim())) {
                // A note adds a line break and an italic "note: text" after any no-account text; a
                // blank or whitespace-only note adds nothing.
                stringBuilder.append("<br/><i>")
                        .append(context.getString(R.string.note))
                        .append(": ")
                        .append(transporter.getNote().trim())
                        .append("</i>");
            }

            transporter.setAdditional(stringBuilder.toString());
        }

        TransporterContainer regularlyContact = new TransporterContainer(TransporterContainer.Type.REGULARLY);

        // Type code 1 goes to REGULARLY, 2 to UNEXPECTED and 3 to GUARDIAN; any other code lands
        // in no group.
        regularlyContact.getTransporters().addAll(StreamSupport.stream(transporters)
                .filter(transporter -> Integer.valueOf(1).equals(transporter.getType()))
                .collect(Collectors.toList()));
        contactContainers.add(regularlyContact);

        TransporterContainer unexpectedContact = new TransporterContainer(TransporterContainer.Type.UNEXPECTED);

        unexpectedContact.getTransporters().addAll(StreamSupport.stream(transporters)
                .filter(transporter -> Integer.valueOf(2).equals(transporter.getType()))
                .collect(Collectors.toList()));
        contactContainers.add(unexpectedContact);

        TransporterContainer parents = new TransporterContainer(TransporterContainer.Type.GUARDIAN);

        parents.getTransporters().addAll(StreamSupport.stream(transporters)
                .filter(transporter -> Integer.valueOf(3).equals(transporter.getType()))
                .collect(Collectors.toList()));
        contactContainers.add(parents);

        // Empty groups are dropped. For example, types [1, 3, 3] yield two groups: REGULARLY with
        // one row and GUARDIAN with two. The result may be an empty list.
        contactContainers = StreamSupport.stream(contactContainers)
                .filter(contactContainer -> contactContainer.getTransporters() != null && contactContainer.getTransporters().size() != 0)
                .collect(Collectors.toList());


        getMvpView().onFetchDataSuccess(contactContainers);

    }
}
