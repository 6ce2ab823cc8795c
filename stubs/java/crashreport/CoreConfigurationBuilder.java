// Stand-in for the crash-report library's core configuration builder: keeps what the crash setup sets.
package crashreport;

import java.util.ArrayList;
import java.util.List;

import org.acra.data.StringFormat;

public class CoreConfigurationBuilder {
    private Class<?> reportSenderFactory;
    private StringFormat reportFormat = StringFormat.JSON;
    private final List<Object> pluginConfigs = new ArrayList<>();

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
