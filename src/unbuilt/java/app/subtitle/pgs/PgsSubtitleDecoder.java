/*
 * Decodes a packet of image-based subtitle segments into bitmap cues. decode first inflates zlib
 * data when present. It then reads segments one by one, each with a 1-byte type and a 2-byte
 * length, and routes palette, object and composition segments into one shared PgsPictureParser. An
 * end segment turns that collected state into a Cue and clears the parser for the next set. The
 * resulting cues are wrapped in a read-only list inside a PgsSubtitle.
 */
package app.subtitle.pgs;

import H5.ParsableByteArray;

import H5.Util;

import android.graphics.Bitmap;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

import v5.Cue;
import v5.SimpleSubtitleDecoder;
import v5.Subtitle;

public final class PgsSubtitleDecoder extends SimpleSubtitleDecoder {
    public PgsSubtitleDecoder() {
        super("PgsDecoder");
    }

    /**
     * Created lazily on the first compressed input and then reused across decode calls.
     */
    private Inflater inflater;
    private final ParsableByteArray inputBuffer = new ParsableByteArray();
    private final ParsableByteArray inflatedBuffer = new ParsableByteArray();

    private final PgsPictureParser pictureParser = new PgsPictureParser();

    // 120 (0x78) as first byte marks zlib-compressed input
    private void inflateIfCompressed(ParsableByteArray buffer) {
        // Uncompressed or empty input is parsed from its current bytes unchanged.
        if (buffer.bytesLeft() <= 0 || buffer.peekUnsignedByte() != 120) {
            return;
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        // Only when inflation reports success is the input buffer re-pointed at the inflated
        // bytes; otherwise the original bytes are parsed as they are.
        if (Util.inflate(buffer, inflatedBuffer, inflater)) {
            buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
        }
    }

    private static Cue decodeSegment(ParsableByteArray buffer, PgsPictureParser pictureParser) {
        int limit = buffer.limit();
        int segmentType = buffer.readUnsignedByte();
        int segmentLength = buffer.readUnsignedShort();
        // The payload runs from just after the 3-byte header to segmentEnd; for example, a header
        // at position 0 with length 10 gives segmentEnd 13.
        int segmentEnd = buffer.getPosition() + segmentLength;
        // A segment that runs past the data moves the buffer to its end, which stops the loop in
        // decode.
        if (segmentEnd > limit) {
            buffer.setPosition(limit);
            return null;
        }
        Cue cue = null;
        if (segmentType != 128) {
            switch (segmentType) {
                case 20:
                    pictureParser.parsePalette(buffer, segmentLength);
                    break;
                case 21:
                    pictureParser.parseObjectData(buffer, segmentLength);
                    break;
                case 22:
                    pictureParser.parsePresentationComposition(buffer, segmentLength);
                    break;
            }
        } else {
            // segment type 128 closes the set: build the cue from the collected segments
            cue = pictureParser.buildBitmap();
            pictureParser.reset();
        }
        // Jumping to segmentEnd no matter how much the parser read keeps the buffer aligned, and
        // it skips unknown types and any segment a parser rejected as too short.
        buffer.setPosition(segmentEnd);
        return cue;
    }

    @Override
    protected Subtitle decode(byte[] data, int limit, boolean isEndOfStream) {
        inputBuffer.reset(data, limit);
        inflateIfCompressed(inputBuffer);
        // Clearing the parser here keeps a set left unfinished by an earlier packet from mixing
        // into this one.
        pictureParser.reset();
        ArrayList list = new ArrayList();
        // Three bytes is the smallest segment header; any trailing bytes shorter than that are
        // ignored.
        while (inputBuffer.bytesLeft() >= 3) {
            Cue cue = decodeSegment(inputBuffer, pictureParser);
            if (cue != null) {
                list.add(cue);
            }
        }
        return new PgsSubtitle(DesugarCollections.unmodifiableList(list));
    }

    /**
     * Collects state across the segments of one display set; every field is zeroed by reset after
     * each end segment and at the start of each decode.
     */
    private static final class PgsPictureParser {
        private final ParsableByteArray objectBuffer = new ParsableByteArray();
        /**
         * Maps a 1-byte pixel index to an ARGB colour; entries not listed in the palette segment
         * stay 0, which is fully transparent.
         */
        private final int[] palette = new int[256];
        private boolean paletteLoaded;
        private int videoHeight;
        private int videoWidth;
        private int windowY;
        private int windowX;
        private int objectHeight;
        private int objectWidth;

        private void parseObjectData(ParsableByteArray data, int size) {
            if (size < 4) return;
            data.skipBytes(3);
            // Only the top bit of this byte is used: when set, this segment starts a new object
            // and carries its size header.
            int sequenceFlag = (data.readUnsignedByte() & 0x80) != 0 ? 1 : 0;
            int remaining = size - 4;
            if (sequenceFlag != 0) {
                if (remaining < 7) return;
                // The 24-bit length covers the 4 bytes of width and height plus the pixel data,
                // which is why the buffer gets length minus 4 bytes.
                int length = data.readUnsignedInt24();
                if (length < 4) return;
                objectWidth = data.readUnsignedShort();
                objectHeight = data.readUnsignedShort();
                objectBuffer.reset(length - 4);
                // 11 is the 4 bytes read above plus the 7-byte size header. For example, size 100
                // with length 93 leaves 89 data bytes for an 89-byte buffer.
                remaining = size - 11;
            }
            int position = objectBuffer.getPosition();
            int limit = objectBuffer.limit();
            // Copies only up to the space left in the object buffer, so segments without the top
            // bit append after earlier data and anything past the declared length is dropped.
            if (position < limit && remaining > 0) {
                int count = Math.min(remaining, limit - position);
                data.readBytes(objectBuffer.getData(), position, count);
                objectBuffer.setPosition(position + count);
            }
        }

        private void parsePresentationComposition(ParsableByteArray data, int size) {
            // 19 bytes is everything read here: width, height, 11 skipped bytes and the window X
            // and Y, with 2 bytes for each value read.
            if (size < 19) return;
            videoWidth = data.readUnsignedShort();
            videoHeight = data.readUnsignedShort();
            data.skipBytes(11);
            windowX = data.readUnsignedShort();
            windowY = data.readUnsignedShort();
        }

        private void parsePalette(ParsableByteArray data, int size) {
            // A valid palette is 2 header bytes plus 5 bytes per entry; for example, size 12
            // passes and gives count 12 / 5 = 2 entries.
            if (size % 5 != 2) return;
            data.skipBytes(2);
            Arrays.fill(palette, 0);
            int count = size / 5;
            for (int entry = 0; entry < count; entry++) {
                int index = data.readUnsignedByte();
                int component1 = data.readUnsignedByte();
                int component2 = data.readUnsignedByte();
                int component3 = data.readUnsignedByte();
                int alpha = data.readUnsignedByte();
                double luma = (double) component1;

                // With luma 128 and both chroma bytes at 128, both offsets are 0 and the entry
                // becomes grey 128,128,128 with the given alpha.
                double chromaBlue = (double) (component3 - 128);
                double chromaRed = (double) (component2 - 128);
                // YCbCr to ARGB
                palette[index] = (alpha << 24) | (Util.constrainValue((int) ((1.402d * chromaRed) + luma), 0, 255) << 16) | (Util.constrainValue((int) ((luma - (0.34414d * chromaBlue)) - (0.71414d * chromaRed)), 0, 255) << 8) | Util.constrainValue((int) (luma + (chromaBlue * 1.772d)), 0, 255);
            }
            paletteLoaded = true;
        }

        public Cue buildBitmap() {
            // A cue is built only once the object data has fully arrived (position equals limit),
            // both sizes are known and a palette is loaded; otherwise this set yields no cue.
            if (videoWidth == 0 || videoHeight == 0 || objectWidth == 0 || objectHeight == 0 || objectBuffer.limit() == 0 || objectBuffer.getPosition() != objectBuffer.limit() || !paletteLoaded) return null;
            objectBuffer.setPosition(0);
            int pixelCount = objectWidth * objectHeight;
            int[] pixels = new int[pixelCount];
            int pos = 0;
            // run-length encoded: a zero byte introduces a run (or ends a line when followed by zero)
            while (pos < pixelCount && objectBuffer.bytesLeft() > 0) {
                int value;
                // A non-zero byte paints one pixel with its palette colour.
                int index = objectBuffer.readUnsignedByte();
                if (index != 0) {
                    value = pos + 1;
                    pixels[pos] = palette[index];
                } else {
                    int value2 = objectBuffer.readUnsignedByte();
                    // A zero flag byte leaves pos unchanged and moves on to the next code.
                    if (value2 == 0) continue;
                    // Bit 0x40 selects a 14-bit length made from the low 6 bits and the next byte;
                    // otherwise the low 6 bits are the length. For example, 00 85 03 gives length
                    // 5 filled with palette[3].
                    int runLength = (value2 & 0x40) == 0 ? value2 & 0x3F : ((value2 & 0x3F) << 8) | objectBuffer.readUnsignedByte();
                    // Bit 0x80 means a palette index byte follows; without it the run is filled
                    // with 0, which is transparent.
                    int color = (value2 & 0x80) == 0 ? 0 : palette[objectBuffer.readUnsignedByte()];
                    // The run is clipped to pixelCount, so corrupt lengths cannot write past the
                    // array.
                    value = Math.min(runLength + pos, pixelCount);
                    Arrays.fill(pixels, pos, value, color);
                }
                pos = value;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, objectWidth, objectHeight, Bitmap.Config.ARGB_8888);
            // Position, size and height are given as fractions of the video size; for example,
            // windowX 192 with videoWidth 1920 gives 0.1.
            return new Cue.Builder().setBitmap(bitmap).setPosition((float) windowX / videoWidth).setPositionAnchor(0).setLine((float) windowY / videoHeight, 0).setLineAnchor(0).setSize((float) objectWidth / videoWidth).setBitmapHeight((float) objectHeight / videoHeight).build();
        }

        /**
         * Empties the object buffer, so the next object needs a fresh segment with the top bit set
         * before any data is kept.
         */
        public void reset() {
            videoWidth = 0;
            videoHeight = 0;
            windowX = 0;
            windowY = 0;
            objectWidth = 0;
            objectHeight = 0;
            objectBuffer.reset(0);
            paletteLoaded = false;
        }
    }
}
