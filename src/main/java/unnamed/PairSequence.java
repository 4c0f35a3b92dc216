package unnamed;

public class PairSequence
        extends Asn1Object {
    public ObjectIdentifier first;
    public Asn1Encodable second;

    public PairSequence(ObjectIdentifier first) {
        this.first = first;
    }

    public PairSequence(ObjectIdentifier first, Asn1Encodable second) {
        this.first = first;
        this.second = second;
    }

    public PairSequence(Asn1Sequence sequence) {
        // Accepts one or two elements. A missing second element becomes null.
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.first = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        this.second = sequence.size() == 2 ? sequence.getObjectAt(1) : null;
    }

    public static PairSequence getInstance(Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        // A null argument gives null. An existing PairSequence is returned as the same object, not
        // copied.
        return obj != null ? new PairSequence(Asn1Sequence.getInstance(obj)) : null;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector vector = new Asn1EncodableVector(2);
        vector.add(this.first);
        Asn1Encodable secondValue = this.second;
        // A null second is omitted, so the result encodes back to a one-element sequence.
        if (secondValue != null) {
            vector.add(secondValue);
        }
        return new DerSequence(vector);
    }

    public ObjectIdentifier getFirst() {
        return this.first;
    }

    public Asn1Encodable getSecond() {
        return this.second;
    }
}
