/*
 * Passes its eight constructor arguments unchanged to e_2 and supplies SyncFrameSeeker, which
 * locates frames whose first two bytes equal a given sync word and compares what they yield with a
 * target. Seeking runs findSyncFrame twice, once for the next frame and once after a minimum step,
 * then picks one of three results from the two values. The seeker keeps one header holder that
 * every search reuses.
 */
package audiosync;

import U0.e_2;
import U0.i_2;
import U0.r_2;
import U0.u_2;

import java.io.IOException;

import z0.s_2;

public final class FrameSeekMap extends e_2 {

    public FrameSeekMap(e_2.d_2 dataSource, e_2.f_2 seeker, long dataStartPosition, long dataEndPosition, long timeDurationUs, long framesSize, long framesPerSecond, int seekMapEndOffset) {
        super(dataSource, seeker, dataStartPosition, dataEndPosition, timeDurationUs, framesSize, framesPerSecond, seekMapEndOffset);
    }

    public static final class SyncFrameSeeker implements e_2.f_2 {

        public final u_2 streamInfo;
        public final int syncWord;
        public final r_2.a_2 headerHolder;

        public SyncFrameSeeker(u_2 streamInfo, int syncWord) {
            this.streamInfo = streamInfo;
            this.syncWord = syncWord;
            headerHolder = new r_2.a_2();
        }

        @Override
        public final e_2.e_3 a(i_2 input, long targetTimestamp) throws IOException {
            // Reads the next frame and the one after it, and checks whether the target lies between them
            long inputPositionBeforeFirstSyncFrame = input.d;
            long firstFrameTimestamp = findSyncFrame(input);
            long peekPositionAfterFirstSyncFrame = input.d();

            // The argument is never below 6: a streamInfo.c of 4 gives 6, and one of 10 gives 10.
            input.m(Math.max(6, this.streamInfo.c), false);
            long secondFrameTimestamp = findSyncFrame(input);
            long peekPositionAfterSecondSyncFrame = input.d();

            // With first 1000 and second 2000: target 1500 gives tag 0, target 2500 gives tag -2
            // with 2000, and target 500 gives tag -1 with 1000.
            if (firstFrameTimestamp <= targetTimestamp && secondFrameTimestamp > targetTimestamp) {
                return new e_2.e_3(0, -9223372036854775807L, peekPositionAfterFirstSyncFrame);
            }
            if (secondFrameTimestamp <= targetTimestamp) {
                return new e_2.e_3(-2, secondFrameTimestamp, peekPositionAfterSecondSyncFrame);
            }
            return new e_2.e_3(-1, firstFrameTimestamp, inputPositionBeforeFirstSyncFrame);
        }

        /**
         * Peeks forward to the next valid frame header and returns the value read into the header holder,
         * or the stream info's value when the end of the stream is reached first.
         */
        public final long findSyncFrame(i_2 input) throws IOException {
            // If input.c is 6 or less and input.d() starts at 0, the loop never runs and the
            // end-of-stream branch below is taken, because it repeats this test.
            while (input.d() < input.c - 6) {
                long frameStartPosition = input.d();
                byte[] syncBytes = new byte[2];
                input.c(syncBytes, 0, 2, false);
                // Masking stops sign extension: bytes 0x9C and 0x01 give 0x9C01 (39937), not a
                // negative number, so only sync words in 0 to 65535 can ever match.
                int frameStartMarker = (syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff;
                boolean frameFound;
                if (frameStartMarker == syncWord) {
                    s_2 scratch = new s_2(16);
                    System.arraycopy(syncBytes, 0, scratch.a, 0, 2);
                    byte[] scratchData = scratch.a;
                    int totalBytesPeeked;
                    int bytesPeeked;
                    // Collects up to 14 more bytes after the two sync bytes, filling the 16-byte
                    // scratch. A -1 ends the loop early with the partial count.
                    for (totalBytesPeeked = 0; totalBytesPeeked < 14; totalBytesPeeked += bytesPeeked) {
                        bytesPeeked = input.o(scratchData, 2 + totalBytesPeeked, 14 - totalBytesPeeked);
                        if (bytesPeeked == -1) {
                            break;
                        }
                    }
                    scratch.F(totalBytesPeeked);
                    // Moves the peek position back to the start of the candidate frame
                    input.f = 0;
                    input.m((int) (frameStartPosition - input.d), false);
                    frameFound = r_2.a(scratch, this.streamInfo, this.syncWord, this.headerHolder);
                } else {
                    input.f = 0;
                    input.m((int) (frameStartPosition - input.d), false);
                    frameFound = false;
                }
                if (frameFound) {
                    break;
                }
                input.m(1, false);
            }
            if (input.d() < input.c - 6) {
                return headerHolder.a;
            }
            input.m((int) (input.c - input.d()), false);
            return streamInfo.j;
        }

    }

}
