// Stand-in for the installer framework's progress display of a job.
package oracle.install.commons.util.progress;

public interface ProgressUI<T> {
}
