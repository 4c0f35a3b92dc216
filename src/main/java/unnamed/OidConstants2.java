/*
 * An interface of object-identifier constants, all of type n0, gathered so other code can refer to
 * them by field name. Three groups are built from literal dotted strings, and two of them are
 * followed by constants made by calling o on them with "1" to "5". The policy group is taken from
 * fields of w8.
 */
package unnamed;

public interface OidConstants2 {
    n0 baseOid=new n0("1.3.6.1.4.1.8301.3.1.3.5.3.2");

    n0 baseOidOne=baseOid.o("1");
    n0 baseOidTwo=baseOid.o("2");
    n0 baseOidThree=baseOid.o("3");
    n0 baseOidFour=baseOid.o("4");
    n0 baseOidFive=baseOid.o("5");

    n0 secondOid=new n0("1.3.6.1.4.1.8301.3.1.3.3");
    n0 secondOidOne= secondOid.o("1");
    n0 secondOidTwo=secondOid.o("2");
    n0 secondOidThree=secondOid.o("3");
    n0 secondOidFour=secondOid.o("4");
    n0 secondOidFive=secondOid.o("5");

    n0 thirdOid=new n0("1.3.6.1.4.1.8301.3.1.3.4.1");

    n0 fourthOid=new n0("1.3.6.1.4.1.8301.3.1.3.4.2");
    /**
     * These three children are written out as full literal strings rather than derived from
     * fourthOid with o.
     */
    n0 fourthOidOne=new n0("1.3.6.1.4.1.8301.3.1.3.4.2.1");
    n0 fourthOidTwo=new n0("1.3.6.1.4.1.8301.3.1.3.4.2.2");
    n0 fourthOidThree=new n0("1.3.6.1.4.1.8301.3.1.3.4.2.3");

    n0 policyOid= w8.s;
    n0 policyOidOne=w8.t;
    n0 policyOidTwo=w8.u;
    n0 policyOidThree=w8.v;
    n0 policyOidFour=w8.f0;
    n0 policyOidFive=w8.w;
    n0 policyOidSix=w8.x;
    n0 policyOidSeven=w8.y;
    n0 policyOidEight=w8.z;
    n0 policyOidNine=w8.A;
    n0 policyOidTen=w8.B;
    n0 policyOidEleven=w8.C;
    n0 policyOidTwelve=w8.D;
    n0 policyOidThirteen=w8.E;
    n0 policyOidFourteen=w8.F;
    n0 policyOidFifteen=w8.G;
    n0 policyOidSixteen=w8.H;
    n0 policyOidSeventeen=w8.I;
    n0 policyOidEighteen=w8.J;
    n0 policyOidNineteen=w8.K;
    n0 policyOidTwenty=w8.L;
    n0 policyOidTwentyOne=w8.M;
    n0 policyOidTwentyTwo =w8.N;
    /**
     * Entries twenty-three to thirty reuse earlier constants, so each is the very same object as
     * its source; for example, policyOidTwentyThree is policyOidSix.
     */
    n0 policyOidTwentyThree=policyOidSix;
    n0 policyOidTwentyFour=policyOidSeven;
    n0 policyOidTwentyFive=policyOidEight;
    n0 policyOidTwentySix=policyOidNine;
    n0 policyOidTwentySeven=policyOidFifteen;
    n0 policyOidTwentyEight=policyOidSixteen;
    n0 policyOidTwentyNine=policyOidTwentyOne;
    n0 policyOidThirty=policyOidTwentyTwo;

    n0 policyOidThirtyOne=w8.W;
    n0 policyOidThirtyTwo=w8.c0;
    n0 policyOidThirtyThree=w8.d0;

}
