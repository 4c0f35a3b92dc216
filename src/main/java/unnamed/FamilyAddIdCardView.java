package unnamed;

/**
 * Adding a relative by ID card and face: the relations to pick, the add mode and the result.
 */
public interface FamilyAddIdCardView extends RelationPickView {
    void onIdentityVerified(String authStatus, String name, String idCard, String certifyId);

    void setAddMode(boolean add);
}
