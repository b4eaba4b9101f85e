/*
 * Decodes one event message from a metadata buffer into a Metadata holding a single EventMessage
 * entry.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends MetadataDecoderBase {
    @Override // com.ixvonix.lib.MetadataDecoderBase
    public final Metadata decode(DecoderInput decoderInput, ByteBuffer buffer) {
        Metadata.Entry[] entries = new Metadata.Entry[1];
        // buffer.array() needs an array-backed buffer, and reading is bounded by its limit.
        ParsableByteArray reader = new ParsableByteArray(buffer.array(), buffer.limit());
        // The layout is read in order: two null-terminated strings, then duration and id as longs,
        // then the payload.
        String schemeIdUri = reader.readNullTerminatedString();
        String value = reader.readNullTerminatedString();
        long durationMs = reader.readLong();
        long id = reader.readLong();
        // The rest of the buffer is the message payload.
        byte[] messageData = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        entries[0] = new EventMessage(schemeIdUri, value, durationMs, id, messageData);
        return new Metadata(entries);
    }
}
