// Stand-in for the crash-report library's core configuration builder: keeps what the crash setup sets.
// The Application hands reporter.ErrorReporter.init only itself, so the reporter takes the builder made last.
package crashreport;

import java.util.ArrayList;
import java.util.List;

import org.acra.data.StringFormat;

public class CoreConfigurationBuilder {
    private static CoreConfigurationBuilder latest;

    private Class<?> reportSenderFactory;
    private StringFormat reportFormat = StringFormat.JSON;
    private final List<Object> pluginConfigs = new ArrayList<>();

    public CoreConfigurationBuilder() {
        latest = this;
    }

    public static CoreConfigurationBuilder latest() {
        return latest;
    }

    public CoreConfigurationBuilder setReportSenderFactory(Class<?> factory) {
        reportSenderFactory = factory;
        return this;
    }

    public CoreConfigurationBuilder setReportFormat(StringFormat format) {
        reportFormat = format;
        return this;
    }

    public CoreConfigurationBuilder addPluginConfig(Object config) {
        pluginConfigs.add(config);
        return this;
    }

    public Class<?> getReportSenderFactory() {
        return reportSenderFactory;
    }

    public StringFormat getReportFormat() {
        return reportFormat;
    }

    public List<Object> getPluginConfigs() {
        return pluginConfigs;
    }
}
