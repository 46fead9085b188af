package listener;

/**
 * PictureVerificationCodeDialog's outcome: the captcha was accepted and the SMS code sent.
 */
public interface PictureVerificationListener {
    void onVerified(String mobile, String code);
}
