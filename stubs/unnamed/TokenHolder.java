// Stands in for ironSource's token holder (ironSource SDK, not served; no copy in the tree): the
// messaging token MessagingTokenBridge hands to the page once.
package unnamed;

public class TokenHolder {

    public String token;
}
