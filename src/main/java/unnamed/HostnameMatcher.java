/*
 * One-method contract for testing a host name against an array of candidate strings.
 */
package unnamed;

public interface HostnameMatcher {
  boolean matchesHostname(final String hostName, final String[] matches, final String pos2);
}
