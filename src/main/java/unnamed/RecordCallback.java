package unnamed;

/**
 * Events of one AudioRecorder recording. Every method has an empty default, so a screen
 * overrides only those it uses.
 */
public interface RecordCallback {
    default void onRecordStart() {
    }

    default void onRecordStart(String filePath) {
    }

    default void onRecordStop() {
    }

    default void onRecordCancel() {
    }

    default void onProgress(int seconds) {
    }

    default void onVolumeChanged(int volume) {
    }

    default void onAudioData(short[] data, int length) {
    }

    default void onRecordFinished(String filePath) {
    }

    default void onRecordFile(String filePath) {
    }

    default void onError(int error, String message) {
    }

    default void onRecordError(int error, String message) {
    }

    default void onSaveFailed(String message) {
    }
}
