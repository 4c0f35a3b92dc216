/*
 * Models an ASN.1 SEQUENCE made of an object identifier followed by an optional value and converts
 * it both ways: getInstance and the sequence constructor parse it, and toASN1Primitive emits DER.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class PairSequence
        extends ASN1Object {
    public ASN1ObjectIdentifier first;
    public ASN1Encodable second;

    public PairSequence(ASN1ObjectIdentifier first) {
        this.first = first;
    }

    public PairSequence(ASN1ObjectIdentifier first, ASN1Encodable second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Accepts only one or two elements, so an empty or three-element sequence throws, and the
     * first element has to be an OID.
     */
    public PairSequence(ASN1Sequence sequence) {
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.first = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        this.second = sequence.size() == 2 ? sequence.getObjectAt(1) : null;
    }

    /**
     * An existing PairSequence is returned as is and null maps to null; anything else is parsed as
     * a sequence.
     */
    public static PairSequence getInstance(Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        return obj != null ? new PairSequence(ASN1Sequence.getInstance(obj)) : null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.first);
        ASN1Encodable secondValue = this.second;
        // A null second value is left out, so a one-element input re-encodes as a one-element
        // sequence.
        if (secondValue != null) {
            vector.add(secondValue);
        }
        return new DERSequence(vector);
    }

    public ASN1ObjectIdentifier getFirst() {
        return this.first;
    }

    public ASN1Encodable getSecond() {
        return this.second;
    }
}
