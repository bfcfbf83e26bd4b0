/*
 * Holds one immutable step of a bit-cost search for encoding data: a backward-linked token chain,
 * the current mode, the length of an open byte run (position) and the bits spent so far. Each
 * transition returns a new state, isBetterThan lets the search drop dominated states, and
 * encodeBytes closes the open run and replays the chain oldest first into a BitBuffer.
 */
package qr.encoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import bits.BitBuffer;

final class EncodingState {
    static final EncodingState INITIAL = new EncodingState(EncodingToken.EMPTY, 0, 0, 0);
    
    private final EncodingToken node;
    private final int mode;
    private final int position;
    private final int bitCount;
    private final int charCountBits;
    
    private EncodingState(EncodingToken prev, int mode, int pos, int bits) {
        this.node = prev;
        this.mode = mode;
        this.position = pos;
        this.bitCount = bits;
        this.charCountBits = countBits(pos);
    }

    // Header bits needed for a binary-shift run of the given length
    private static int countBits(int pos) {
        if (pos > 0x3E) {
            return 21;
        } else if (pos > 0x1F) {
            return 20;
        } else {
            return pos > 0 ? 10 : 0;
        }
    }
    
    EncodingState advance(int pos) {
        EncodingToken prev = this.node;
        int mode = this.mode;
        int bits = this.bitCount;
        
        if (mode == 4 || mode == 2) {
            // Each table entry packs a code in its low 16 bits and that code's bit width above
            // them; the latch back to mode 0 is written before the byte is counted.
            int[] tmp = EncoderTables.LATCH_TABLE[mode];
            int b2 = tmp[0];
            int b5 = b2 >> 16;
            prev = prev.add(b2 & 0xFFFF, b5);
            mode = 0;
            bits += b5;
        }
        
        // One byte, plus header bits when a run starts or grows past 31 or 62 bytes
        int base;
        // From position 0 one byte costs 18 bits, which is 8 plus countBits(1)=10; at 31 the
        // header grows from 10 to 20 bits and at 62 from 20 to 21, hence 18 and 9.
        if (this.position == 0 || this.position == 0x1F) {
            base = 0x12;
        } else if (this.position == 0x3E) {
            base = 9;
        } else {
            base = 8;
        }
        
        EncodingState next = new EncodingState(prev, mode, this.position + 1, bits + base);
        // A run cannot grow longer than this, so close it
        if (next.position == 2078) {
            next = next.padTo(pos + 1);
        }
        return next;
    }
    
    EncodingState appendEci(int pos) {
        EncodingToken prev = shiftTo(4, 0).node;
        int bits = 3;
        
        if (pos < 0) {
            prev = prev.add(0, 3);
        } else if (pos > 999999) {
            throw new IllegalArgumentException("ECI code must be between 0 and 999999");
        } else {
            // Each byte is an ASCII digit, so b - 46 maps '0' to 2 and '9' to 11; for 26 the
            // tokens are the count 2 in 3 bits, then 4 and 8 in 4 bits, adding 11 bits.
            byte[] digits = Integer.toString(pos).getBytes(StandardCharsets.ISO_8859_1);
            
            prev = prev.add(digits.length, 3);
            for (byte b : digits) {
                prev = prev.add(b - 46, 4);
            }
            
            bits += (4 * digits.length);
        }
        
        return new EncodingState(prev, this.mode, 0, this.bitCount + bits);
    }
    
    EncodingState padTo(int pos) {
        int rem = this.position;
        if (rem == 0) return this;
        
        // For example a run of 5 ending before index 12 becomes a binary shift starting at byte 7;
        // bitCount is unchanged because advance already counted those bytes.
        int needed = pos - rem;
        EncodingToken prev = this.node.addBinaryShift(needed, rem);
        return new EncodingState(prev, this.mode, 0, this.bitCount);
    }
    
    int getPosition() { return this.position; }
    int getBitCount() { return this.bitCount; }
    int getMode() { return this.mode; }
    
    /**
     * Adds the cost of latching from this mode to the other's, then the header bits the shorter
     * run may still need; with this run at 0 and the other at 40, 20 bits are added. This state
     * wins ties.
     */
    boolean isBetterThan(EncodingState other) {
        int blah = this.bitCount + (EncoderTables.LATCH_TABLE[this.mode][other.mode] >> 16);
        
        if (this.position < other.position) {
            blah += (other.charCountBits - this.charCountBits);
        } else if (this.position > other.position) {
            blah += other.position > 0 ? 10 : 0;
        }
        
        return blah <= other.bitCount;
    }
    
    EncodingState switchMode(int mode, int pos) {
        int bits = this.bitCount;
        EncodingToken prev = this.node;
        int curr = this.mode;
        
        if (mode != curr) {
            int[] tmp = EncoderTables.LATCH_TABLE[curr];
            int b2 = tmp[mode];
            int b5 = b2 >> 16;
            prev = prev.add(b2 & 0xFFFF, b5);
            bits += b5;
        }
        
        int base = (mode == 2) ? 4 : 5;
        prev = prev.add(pos, base);
        
        return new EncodingState(prev, mode, 0, bits + base);
    }
    
    EncodingState shiftTo(int pos, int mode) {
        EncodingToken prev = this.node;
        int base = (this.mode == 2) ? 4 : 5;
        int from = this.mode;
        
        int[][] mem = EncoderTables.SHIFT_TABLE;
        prev = prev.add(mem[from][pos], base);
        prev = prev.add(mode, 5);
        
        return new EncodingState(prev, this.mode, 0, this.bitCount + base + 5);
    }
    
    BitBuffer encodeBytes(byte[] bytes) {
        List<EncodingToken> nodes = new ArrayList<>();
        
        // The chain is collected newest first, so the loop below walks the list backwards to write
        // tokens in creation order.
        for (EncodingToken node = padTo(bytes.length).node; node != null; node = node.getPrevious()) {
            nodes.add(node);
        }
        
        BitBuffer bits = new BitBuffer();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            nodes.get(i).appendTo(bits, bytes);
        }
        
        return bits;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncoderTables.MODE_NAMES[this.mode], this.bitCount, this.position);
    }
}
