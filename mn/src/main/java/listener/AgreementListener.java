package listener;

/**
 * RegisterPrivacyDialog's outcome: the user accepted, or finally rejected, the agreements.
 */
public interface AgreementListener {
    void onAccept();

    void onReject();
}
