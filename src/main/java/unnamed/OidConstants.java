/*
 * Holds twelve ASN.1 object identifiers as Bouncy Castle objects, built once when the interface is
 * initialized. Eleven sit under 1.3.14.3.2 and one under 1.3.14.7.2.1.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    /**
     * Each name under 1.3.14.3.2 ends with the identifier's last arc, so oid26 is 1.3.14.3.2.26.
     */
    public static final ASN1ObjectIdentifier oid2 = new ASN1ObjectIdentifier("1.3.14.3.2.2");
    public static final ASN1ObjectIdentifier oid3 = new ASN1ObjectIdentifier("1.3.14.3.2.3");
    public static final ASN1ObjectIdentifier oid4 = new ASN1ObjectIdentifier("1.3.14.3.2.4");
    public static final ASN1ObjectIdentifier oid6 = new ASN1ObjectIdentifier("1.3.14.3.2.6");
    public static final ASN1ObjectIdentifier oid7 = new ASN1ObjectIdentifier("1.3.14.3.2.7");
    public static final ASN1ObjectIdentifier oid8 = new ASN1ObjectIdentifier("1.3.14.3.2.8");
    public static final ASN1ObjectIdentifier oid9 = new ASN1ObjectIdentifier("1.3.14.3.2.9");
    public static final ASN1ObjectIdentifier oid17 = new ASN1ObjectIdentifier("1.3.14.3.2.17");
    public static final ASN1ObjectIdentifier oid26 = new ASN1ObjectIdentifier("1.3.14.3.2.26");
    public static final ASN1ObjectIdentifier oid27 = new ASN1ObjectIdentifier("1.3.14.3.2.27");
    public static final ASN1ObjectIdentifier oid29 = new ASN1ObjectIdentifier("1.3.14.3.2.29");
    /**
     * The only entry outside 1.3.14.3.2, so its name does not follow the last-arc pattern above.
     */
    public static final ASN1ObjectIdentifier oid7_1_1 = new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
}
