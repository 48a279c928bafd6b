/*
 * Groups Transporter objects under a name and one of three Type categories. The list is created
 * lazily, so getTransporters never returns null.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import java.util.ArrayList;
import java.util.List;

public class TransporterContainer {

    private List<Transporter> transporters;
    private String name;
    private Type type;

    public TransporterContainer(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<Transporter> getTransporters() {
        if (transporters == null)
            transporters = new ArrayList<>();
        return transporters;
    }

    public void setTransporters(List<Transporter> transporters) {
        this.transporters = transporters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A transporter whose id equals the Integer 0 goes to the front and any other goes to the end,
     * so adding A (id 5) then B (id 0) gives [B, A]. transporter must be non-null.
     */
    public void addTransporter(Transporter transporter) {
        if (transporters == null)
            transporters = new ArrayList<>();
        if (Integer.valueOf(0).equals(transporter.getId()))
            transporters.add(0, transporter);
        else
            transporters.add(transporter);
    }

    public enum Type {
        REGULARLY, UNEXPECTED, GUARDIAN
    }

}
