package unnamed;

/**
 * The identity step of adding a relative by phone: the relations and the binding's result.
 */
public interface FamilyAddPhoneIdView extends RelationPickView {
    void onBindSuccess();
}
