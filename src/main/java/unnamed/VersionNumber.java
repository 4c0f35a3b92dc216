/*
 * Holds a major and a minor number plus a Size2 value, and maps them to and from an ASN.1 sequence
 * of INTEGER, INTEGER and OCTET STRING, in that order.
 */
package unnamed;

public class VersionNumber extends Asn1Object {
    public final int major;
    public final int minor;
    public final Size2 value;

    public VersionNumber(
            int major,
            int minor,
            Size2 value) {

        this.major = major;
        this.minor = minor;
        this.value = new Size2(value);
    }

    public VersionNumber(Asn1Sequence seq) {
        // Indexes 0 to 2 must match the order written by toAsn1Object; an element of a different
        // type fails with ClassCastException.
        this.major = ((Asn1Integer) seq.getObjectAt(0)).intValue();
        this.minor = ((Asn1Integer) seq.getObjectAt(1)).intValue();
        this.value = new Size2(((Asn1OctetString) seq.getObjectAt(2)).getOctets());
    }

    public static VersionNumber fromObject(Object obj) {
        // Returns an existing instance as itself, returns null for null, and otherwise parses the
        // object as a sequence.
        if (obj instanceof VersionNumber) {
            return (VersionNumber) obj;
        } else if (obj != null) {
            return new VersionNumber(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Asn1Primitive toAsn1Object() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(new Asn1Integer(major));
        v.add(new Asn1Integer(minor));
        v.add(new DerOctetString(value.getBytes()));
        return new DerSequence(v);
    }
    public Size2 getValue() {
        // Returns a new Size2 on each call instead of the field itself.
        return new Size2(value);
    }
    public int getMajor() {
        return major;
    }
    public int getMinor() {
        return minor;
    }
}
