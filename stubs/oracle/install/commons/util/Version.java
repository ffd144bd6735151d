// Stand-in for the installer framework's dotted version numbers.
package oracle.install.commons.util;

public class Version {
  private final int[] parts;

  private Version(int[] parts) {
    this.parts = parts;
  }

  /**
   * @param version dotted numbers, like 19.3.0.0.0
   * @return the version
   * @throws IllegalArgumentException when the text is null or not dotted numbers
   */
  public static Version parseVersion(String version) {
    if (version == null || !version.matches("\\d+(\\.\\d+)*")) {
      throw new IllegalArgumentException("Not a version: " + version);
    }
    String[] texts = version.split("\\.");
    int[] parts = new int[texts.length];
    for (int i = 0; i < texts.length; i++) {
      parts[i] = Integer.parseInt(texts[i]);
    }
    return new Version(parts);
  }

  private int part(int index) {
    return index < parts.length ? parts[index] : 0;
  }

  /**
   * Compares the first n parts, a missing part counting as 0
   * @return negative, zero or positive as this version is older, the same or newer
   */
  public int compareTo(Version other, int n) {
    for (int i = 0; i < n; i++) {
      if (part(i) != other.part(i)) {
        return Integer.compare(part(i), other.part(i));
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder();
    for (int part : parts) {
      text.append(text.length() > 0 ? "." : "").append(part);
    }
    return text.toString();
  }
}
