package unnamed;

/**
 * The feedback screen as ImageUploadPresenter reports to it.
 */
public interface FeedBackView {
    String getContactInfo();

    String getFeedbackContent();

    void onSubmitSuccess();

    void onSubmitFailed(String error);
}
