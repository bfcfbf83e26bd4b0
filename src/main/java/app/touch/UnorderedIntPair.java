/*
 * Pair of Integers whose equality ignores order, so (1, 2) equals (2, 1).
 */
package app.touch;

import android.util.Pair;

public class UnorderedIntPair extends Pair {

    public UnorderedIntPair(Integer first, Integer second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof UnorderedIntPair) {
            UnorderedIntPair otherUIP = (UnorderedIntPair) other;

            // Tries same-order matching, then swapped-order matching. A null first or second
            // element on this pair throws NullPointerException here.
            return ( (this.first).equals(otherUIP.first) &&
                     (this.second).equals(otherUIP.second) ) ||
                   ( (this.first).equals(otherUIP.second) &&
                     (this.second).equals(otherUIP.first) );
        } else {
            return false;
        }
    }
}
