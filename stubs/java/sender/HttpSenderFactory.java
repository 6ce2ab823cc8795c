// Stand-in for the crash-report library's HTTP sender factory; only its class is named by the crash setup.
package sender;

/**
 * Empty in this stub; ACRA's HttpSenderFactory creates the sender that posts reports over HTTP.
 */
public class HttpSenderFactory {
}
