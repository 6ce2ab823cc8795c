// Stand-in for the crash-report library's report-dialog configuration: which screen shows a report.
package crashreport;

import android.app.Activity;

public class ApiAvailability {
    private boolean sendSilently;
    private Class<? extends Activity> reportActivity;

    public ApiAvailability setSendSilently(boolean sendSilently) {
        this.sendSilently = sendSilently;
        return this;
    }

    public ApiAvailability setReportActivity(Class<? extends Activity> activity) {
        reportActivity = activity;
        return this;
    }

    public ApiAvailability build() {
        return this;
    }

    public boolean isSendSilently() {
        return sendSilently;
    }

    public Class<? extends Activity> getReportActivity() {
        return reportActivity;
    }
}
