// Stand-in for an internal class of the crash-reporting SDK (its settings), which the registry here
// does not serve. Written from the app's calls (app/bridge/AdvisorResponseMapper.kt and
// ReviewResponseMapper.kt, where the minifier merged the SDK's settings parser): only what they use.
package w3;

/** Crash-reporting settings: when they expire, the session limits, the features and the upload pacing. */
public final class b_2 {
    public final long expiresAtMillis;
    public final Z1.j_2 sessionData;
    public final a_2 featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public b_2(long expiresAtMillis, Z1.j_2 sessionData, a_2 featureFlagData,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase,
            int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
