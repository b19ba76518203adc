package unnamed;

/**
 * View callbacks of the feedback screen: the picked images encoded as HTML, their failure, and the
 * sent feedback.
 */
public interface AlveNixAccountApi extends MvpView {
    void onImagesEncoded(String imagesHtml);

    void onImagesFailed(String msg);

    void onFeedbackSent(ApiResponse<Object> response);
}
