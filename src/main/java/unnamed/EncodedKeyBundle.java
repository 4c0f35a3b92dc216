/*
 * Holds two integers, three byte arrays and an m2 algorithm value, and converts between them and a
 * six-element sequence. A bundle can be built from the three part objects or from a parsed t0. The
 * t0 elements 0 to 5 are read in the same order that b() writes them back, so the two stay in
 * step. The getters build new part objects from the stored bytes on each call.
 */
package unnamed;

/**
 * EncodedKeyBundle ::=SEQUENCE {
 *              rank		INTEGER,
 *              dimension	INTEGER,
 *              seedA		OCTET STRING,
 *              seedB		OCTET STRING,
 *              seedC		OCTET STRING,
 *              algorithm
 * }
 */
public class EncodedKeyBundle extends m0{
    public int rank;
    public int dimension;
    public byte[] seedA;
    public byte[] seedB;
    public byte[] seedC;
    public m2 algorithm;

    public EncodedKeyBundle(int rank, int dimension, wa0 seedA, ml1 seedB, lj1 seedC, m2 algorithm) {
        this.rank = rank;
        this.dimension = dimension;
        this.seedA = seedA.e();
        this.seedB = seedB.h();
        this.seedC = seedC.a();
        this.algorithm = algorithm;
    }

    /**
     * Expects exactly this element order and these element types; a different element at any index
     * fails with a ClassCastException.
     */
    public EncodedKeyBundle(t0 seq) {

        this.rank = ((k0)seq.p(0)).t();
        this.dimension = ((k0)seq.p(1)).t();

        this.seedA = ((o0)seq.p(2)).q();
        this.seedB = ((o0)seq.p(3)).q();
        this.seedC = ((o0)seq.p(4)).q();

        this.algorithm = m2.h(seq.p(5));
    }

    /**
     * Returns the same object when it is already a bundle and null for null; anything else is
     * parsed through t0.o.
     */
    public static EncodedKeyBundle getInstance(Object o)
    {
        if (o instanceof EncodedKeyBundle)
        {
            return (EncodedKeyBundle)o;
        }
        else if (o != null)
        {
            return new EncodedKeyBundle(t0.o(o));
        }

        return null;
    }

    @Override
    public s0 b()
    {
        e0 v = new e0();

        v.a(new k0(this.rank));
        v.a(new k0(this.dimension));
        v.a(new ks(this.seedA));
        v.a(new ks(this.seedB));
        v.a(new ks(this.seedC));
        v.a(this.algorithm);

        return new os(v);
    }

    public m2 getAlgorithm()
    {
        return algorithm;
    }

    public wa0 getFirstPart()
    {
        return new wa0(seedA);
    }

    /**
     * The second part needs the first, so the first part is rebuilt from seedA here as well.
     */
    public ml1 getSecondPart()
    {
        return new ml1(getFirstPart(), seedB);
    }

    public int getRank()
    {
        return rank;
    }

    public int getDimension()
    {
        return dimension;
    }

    public lj1 getThirdPart()
    {
        return new lj1(seedC);
    }
}
