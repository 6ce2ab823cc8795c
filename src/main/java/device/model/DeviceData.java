/*
 * Holds one immutable snapshot of device facts (architecture, model, processor count, RAM, disk
 * space, emulator flag, state, manufacturer and model class) behind the DeviceInfo.Data accessors.
 * The constructor sets every field once and rejects null strings. equals, hashCode and toString
 * then read all nine fields, so two snapshots with the same values behave as one value in sets and
 * maps.
 */
package device.model;

final class DeviceData extends DeviceInfo.Data {
    private final int arch;
    private final String model;
    private final int availableProcessors;
    private final long totalRam;
    private final long diskSpace;
    private final boolean isEmulator;
    private final int state;
    private final String manufacturer;
    private final String modelClass;

    DeviceData(int arch, String model, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        // Rejecting nulls here for model, manufacturer and modelClass lets equals and hashCode
        // call methods on these strings without null checks of their own.
        if (model == null) throw new NullPointerException("Null model");
        this.model = model;
        this.availableProcessors = availableProcessors;
        this.totalRam = totalRam;
        this.diskSpace = diskSpace;
        this.isEmulator = isEmulator;
        this.state = state;
        if (manufacturer == null) throw new NullPointerException("Null manufacturer");
        this.manufacturer = manufacturer;
        if (modelClass == null) throw new NullPointerException("Null modelClass");
        this.modelClass = modelClass;
    }

    @Override
    public long totalRam() {
        return this.totalRam;
    }

    @Override
    public String manufacturer() {
        return this.manufacturer;
    }

    @Override
    public int arch() {
        return this.arch;
    }

    @Override
    public String model() {
        return this.model;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof DeviceInfo.Data) {
            DeviceInfo.Data another = (DeviceInfo.Data) o;
            // Any DeviceInfo.Data counts, not only DeviceData, and the other side is read through
            // its accessors, so another implementation holding the same nine values compares
            // equal; strings use equals, primitives use ==.
            return this.arch == another.arch() && this.model.equals(another.model())
                    && this.availableProcessors == another.availableProcessors() && this.totalRam == another.totalRam()
                    && this.diskSpace == another.diskSpace() && this.isEmulator == another.isEmulator()
                    && this.state == another.state() && this.manufacturer.equals(another.manufacturer())
                    && this.modelClass.equals(another.modelClass());
        }
        return false;
    }

    @Override
    public String modelClass() {
        return this.modelClass;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and then XORs in one field's hash, in
        // the same field order as equals; for example, after the first step h is 1000003, and with
        // arch 2 the XOR gives 1000001.
        int h = 1;
        h *= 1000003;
        h = h ^ this.arch;
        h *= 1000003;
        h = (int) (h ^ this.model.hashCode());
        h *= 1000003;
        h = h ^ this.availableProcessors;
        h *= 1000003;
        // A long is folded into an int by XORing its high 32 bits onto its low bits before the
        // cast drops the upper half, as Long.hashCode does.
        h = (int) (h ^ ((this.totalRam >>> 32) ^ this.totalRam));
        h *= 1000003;
        h = (int) (h ^ ((this.diskSpace >>> 32) ^ this.diskSpace));
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h = h ^ (this.isEmulator ? 1231 : 1237);
        h *= 1000003;
        h = h ^ this.state;
        h *= 1000003;
        h = (int) (h ^ this.manufacturer.hashCode());
        h *= 1000003;
        h = (int) (h ^ this.modelClass.hashCode());
        return h;
    }

    @Override
    public int availableProcessors() {
        return this.availableProcessors;
    }

    @Override
    public long diskSpace() {
        return this.diskSpace;
    }

    @Override
    public int state() {
        return this.state;
    }

    @Override
    public String toString() {
        // All nine fields appear in declaration order, including the ones that have no accessor in
        // this class.
        return "DeviceData{arch=" + this.arch + ", model=" + this.model + ", availableProcessors=" + this.availableProcessors + ", totalRam=" + this.totalRam + ", diskSpace=" + this.diskSpace + ", isEmulator=" + this.isEmulator + ", state=" + this.state + ", manufacturer=" + this.manufacturer + ", modelClass=" + this.modelClass + "}";
    }

    @Override
    public boolean isEmulator() {
        return this.isEmulator;
    }
}
