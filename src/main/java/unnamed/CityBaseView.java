package unnamed;

/** What a form with city pickers is told before the face check: whether it may go on to it. */
public interface CityBaseView {
    void onAgeCheckResult(boolean isFaceExists);
}
