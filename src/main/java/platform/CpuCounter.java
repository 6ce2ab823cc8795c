/*
 * Reports the number of processors available to the JVM, as given by Runtime.
 */
package platform;

final class CpuCounter {
  static int availableProcessors2() {
    return Runtime.getRuntime().availableProcessors();
  }
}
