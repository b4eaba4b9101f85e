/*
 * Tests media playback pieces under Robolectric, starting with an asynchronous codec adapter
 * driven by callback and queueing threads. It covers a channel-mapping audio processor, audio
 * track ranking, event message decoding, and a dispatcher that posts to each listener's looper. It
 * also covers network error codes, DRM manager reuse, value objects, subtitles, integer readers
 * and a comparator chosen by a kind number. The await helper polls until the adapter, answering
 * from other threads, gives something other than -1.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.media.MediaDrmResetException;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.source.TrackGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerLibraryTest {
    /**
     * Polls up to 400 times, 5 ms apart, for about two seconds in all. It returns -1 if the
     * supplier never gives anything else; -1 is what the adapter's dequeue calls give when nothing
     * is ready.
     */
    private static int await(IntSupplier index) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            int value = index.getAsInt();
            if (value != -1) {
                return value;
            }
            Thread.sleep(5);
        }
        return -1;
    }

    @Test
    public void codecAdapterRunsTheCodecOnItsThreads() throws Exception {
        // Registers a shadow decoder with 64-byte buffers whose work copies input to output, so
        // output equals the queued input.
        ShadowMediaCodec.addDecoder("audio/x-test", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/x-test");
        AsyncMediaCodecAdapter adapter = new AsyncMediaCodecAdapter(codec, new HandlerThread("callback"), new HandlerThread("queueing"), true);
        AsyncMediaCodecAdapter.configureAndStart(adapter, MediaFormat.createAudioFormat("audio/x-test", 44100, 2), null, null);

        int input = await(adapter::dequeueInputBufferIndex);
        adapter.getInputBuffer(input).put(new byte[] {1, 2, 3, 4});
        // Queues the four bytes at time 100. The output info later shows size 4 and presentation
        // time 100.
        adapter.queueInputBuffer(input, 4, 100, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // The first output event is the format change. After it, getOutputFormat reports the 2
        // channels given at configure.
        assertEquals(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, await(() -> adapter.dequeueOutputBufferIndex(info)));
        assertEquals(2, adapter.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        int output = await(() -> adapter.dequeueOutputBufferIndex(info));
        assertTrue(output >= 0);
        assertEquals(4, info.size);
        assertEquals(100, info.presentationTimeUs);
        adapter.releaseOutputBuffer(output, false);

        // While the flush task waits behind a blocked callback thread, dequeue gives -1.
        CountDownLatch blocked = new CountDownLatch(1);
        // Holds the callback thread on a latch so the flush's work waits behind it.
        adapter.callback.handler.post(() -> {
            try {
                blocked.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        adapter.flush();
        assertEquals(-1, adapter.dequeueInputBufferIndex());
        blocked.countDown();
        // Once the latch is released, the flush completes and an input index comes back.
        assertTrue(await(adapter::dequeueInputBufferIndex) >= 0);

        // A flush ended twice is a state error, thrown once.
        adapter.callback.onFlushCompleted();
        // The next dequeue after the extra onFlushCompleted reports it; the following call returns
        // normally.
        assertThrows(IllegalStateException.class, adapter::dequeueInputBufferIndex);
        adapter.dequeueInputBufferIndex();

        // Release may be called twice, and afterwards both dequeue calls give -1.
        adapter.release();
        adapter.release();
        assertEquals(-1, adapter.dequeueInputBufferIndex());
        assertEquals(-1, adapter.dequeueOutputBufferIndex(info));
        // For type 5 the name is the given prefix followed by Unknown(5).
        assertEquals("xUnknown(5)", AsyncMediaCodecAdapter.trackTypeName(5, "x"));
    }

    /**
     * Packs 16-bit samples in native byte order into a direct buffer, runs one queueInput, and
     * reads the whole output back as shorts.
     */
    private static short[] process(ChannelMapAudioProcessor processor, short... samples) {
        ByteBuffer input = ByteBuffer.allocateDirect(samples.length * 2).order(ByteOrder.nativeOrder());
        input.asShortBuffer().put(samples);
        processor.queueInput(input);
        ByteBuffer output = processor.getOutput();
        short[] result = new short[output.remaining() / 2];
        output.asShortBuffer().get(result);
        return result;
    }

    @Test
    public void channelMapProcessorMapsChannels() throws Exception {
        ChannelMapAudioProcessor processor = new ChannelMapAudioProcessor();
        PcmFormat stereo = new PcmFormat(44100, 2, 2);
        // Map {1, 0} swaps the channels of each frame: samples 1,2,3,4 are two stereo frames and
        // come out as 2,1,4,3.
        processor.channelMap = new int[] {1, 0};
        assertEquals(2, processor.configure(stereo).channelCount);
        processor.flush();
        assertArrayEquals(new short[] {2, 1, 4, 3}, process(processor, (short) 1, (short) 2, (short) 3, (short) 4));

        // Map {0} keeps channel 0 only, giving one output channel: 1 and 3.
        processor.channelMap = new int[] {0};
        assertEquals(1, processor.configure(stereo).channelCount);
        processor.flush();
        assertArrayEquals(new short[] {1, 3}, process(processor, (short) 1, (short) 2, (short) 3, (short) 4));

        // For the identity map {0, 1}, configure returns NOT_SET.
        processor.channelMap = new int[] {0, 1};
        assertSame(PcmFormat.NOT_SET, processor.configure(stereo));
        // A channel index of 2, past stereo's 0 and 1, throws UnsupportedFormatException. So does
        // the format whose third argument is 4 rather than 2.
        processor.channelMap = new int[] {2};
        assertThrows(UnsupportedFormatException.class, () -> processor.configure(stereo));
        assertThrows(UnsupportedFormatException.class, () -> processor.configure(new PcmFormat(44100, 2, 4)));
    }

    /**
     * Wraps one group of formats as track 0 with the given parameters and support value; the
     * format check always passes.
     */
    private static AudioTrackInfo track(TrackSelectionParameters params, int support, Format... formats) {
        return new AudioTrackInfo(0, new TrackGroup(formats), 0, params, support, false, format -> true);
    }

    /**
     * Audio formats differ only in language, channel count and average bitrate, with fixed MIME
     * type and sample rate.
     */
    private static Format audio(String language, int channels, int bitrate) {
        return new Format.Builder().setSampleMimeType("audio/mp4a-latm").setLanguage(language)
                .setChannelCount(channels).setSampleRate(44100).setAverageBitrate(bitrate).build();
    }

    @Test
    public void audioTracksRankAsTheSelectorPrefers() {
        TrackSelectionParameters params = new TrackSelectionParameters();
        // German is preferred, so the 64000-bit German track outranks the 128000-bit English one
        // despite its lower bitrate. Between two English tracks, the higher bitrate wins.
        params.preferredAudioLanguages.add("de");
        AudioTrackInfo english = track(params, 4 | 128, audio("en", 2, 128000));
        AudioTrackInfo german = track(params, 4 | 128, audio("de", 2, 64000));
        AudioTrackInfo englishHigh = track(params, 4 | 128, audio("en", 2, 256000));
        AudioTrackInfo surround = track(params, 4 | 128, audio("en", 6, 128000));
        assertTrue(german.compareTo(english) > 0);
        assertTrue(englishHigh.compareTo(english) > 0);
        // Support value 4 | 128 gives rank 2, 4 alone with no bitrate gives 1, and 0 gives 0.
        // isSameTrack holds across bitrates but not across 2 against 6 channels.
        assertEquals(2, english.getRank());
        assertEquals(1, track(params, 4, audio("en", 2, -1)).getRank());
        assertEquals(0, track(params, 0, audio("en", 2, 128000)).getRank());
        assertTrue(english.isSameTrack(englishHigh));
        assertFalse(english.isSameTrack(surround));
    }

    @Test
    public void eventMessageDecodes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The message body holds scheme and value as zero-terminated strings, then two big-endian
        // longs, 5000 and 7, then the remaining bytes as data.
        out.write("urn:test\0v1\0".getBytes("UTF-8"));
        out.writeLong(5000);
        out.writeLong(7);
        out.write(new byte[] {9, 8});
        Metadata metadata = new EventMessageDecoder().decode(new DecoderInput(), ByteBuffer.wrap(bytes.toByteArray()));
        assertEquals(1, metadata.length());
        assertEquals(new EventMessage("urn:test", "v1", 5000, 7, new byte[] {9, 8}), metadata.get(0));
        // Only a MediaDrmResetException counts as a DRM reset.
        assertTrue(MediaDrmResetChecker.isMediaDrmReset(new MediaDrmResetException("reset")));
        assertFalse(MediaDrmResetChecker.isMediaDrmReset(new IllegalStateException()));
    }

    @Test
    public void dispatcherPostsToEachListenersLooper() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        HandlerThread thread = new HandlerThread("listener");
        thread.start();
        CopyOnWriteArrayList<ListenerEntry> entries = new CopyOnWriteArrayList<>();
        // One listener sits on the main looper and one on a started handler thread. Each records
        // the callback name and whether it ran on its own handler's looper.
        for (Looper looper : new Looper[] {Looper.getMainLooper(), thread.getLooper()}) {
            entries.add(new ListenerEntry(new Handler(looper), new LoadListener() {
                private void record(String name) {
                    calls.add(name + (Looper.myLooper() == looper));
                }

                public void onLoadStarted(int w, PeriodId p, LoadData d) {
                    record("started");
                }

                public void onLoadCompleted(int w, PeriodId p, LoadInfo i, LoadData d) {
                    record("completed");
                }

                public void onLoadCanceled(int w, PeriodId p, LoadInfo i, LoadData d) {
                    record("canceled");
                }

                public void onLoadError(int w, PeriodId p, LoadInfo i, LoadData d, IOException e, boolean c) {
                    record("error");
                }

                public void onUpstreamDiscarded(int w, PeriodId p, LoadInfo i, LoadData d) {
                    record("discarded");
                }
            }));
        }
        MediaEventDispatcher dispatcher = new MediaEventDispatcher(entries, 0, null);
        dispatcher.notifyLoadStarted(new LoadData());
        dispatcher.notifyLoadCompleted(new LoadInfo(), new LoadData());
        dispatcher.notifyLoadCanceled(new LoadInfo(), new LoadData());
        dispatcher.notifyLoadError(new LoadInfo(), new LoadData(), new IOException(), false);
        dispatcher.notifyUpstreamDiscarded(new LoadInfo(), new LoadData());
        // Waits up to about two seconds for the ten records to arrive.
        for (int i = 0; i < 400 && calls.size() < 10; i++) {
            Thread.sleep(5);
        }
        thread.quit();
        // Five notifications to two listeners give ten records, each name twice and always with
        // true.
        assertEquals(10, calls.size());
        for (String name : new String[] {"started", "completed", "canceled", "error", "discarded"}) {
            assertEquals(2, Collections.frequency(calls, name + true));
        }
        // resolveTime turns 5000 into 5 and leaves -9223372036854775807 as it is.
        assertEquals(5, dispatcher.resolveTime(5000));
        assertEquals(-9223372036854775807L, dispatcher.resolveTime(-9223372036854775807L));
    }

    @Test
    public void networkErrorsGetTheirCodes() {
        // A socket timeout gets 2002 and an interrupted read gets 1004. The cleartext message
        // yields the CleartextNotPermittedException subclass with 2007, and another IOException
        // with second argument 2 gets 2001.
        assertEquals(2002, NetworkDataException.createForIOException(new SocketTimeoutException(), 1).reason);
        assertEquals(1004, NetworkDataException.createForIOException(new InterruptedIOException(), 1).reason);
        NetworkDataException cleartext = NetworkDataException.createForIOException(new IOException("Cleartext HTTP traffic to a.test not permitted"), 1);
        assertTrue(cleartext instanceof CleartextNotPermittedException);
        assertEquals(2007, cleartext.reason);
        assertEquals(2001, NetworkDataException.createForIOException(new IOException("reset"), 2).reason);
        // remapErrorCode turns 2000 into 2001 when the second argument is 1 and leaves it as 2000
        // for 2.
        assertEquals(2001, NetworkDataException.remapErrorCode(2000, 1));
        assertEquals(2000, NetworkDataException.remapErrorCode(2000, 2));
    }

    /**
     * Builds a progressive source for an item carrying the given DRM data and returns the DRM
     * session manager it holds.
     */
    private static DrmSessionManager drm(ProgressiveMediaSourceFactory factory, DrmInitData data) {
        return ((ProgressiveMediaSource) factory.createMediaSource(new MediaSourceRequest(new MediaSourceRequest.Item(null, data)))).drmSessionManager;
    }

    @Test
    public void mediaSourceFactoryReusesDrmManagers() {
        ProgressiveMediaSourceFactory factory = new ProgressiveMediaSourceFactory(new DataSourceContext(), null);
        UUID scheme = UUID.randomUUID();
        DrmInitData first = new DrmInitData(new DrmInitData.SchemeData(scheme, "video/mp4", new byte[] {1}));
        // No DRM data gives DUMMY. Data equal to the previous call's gets the same manager back,
        // and data with other bytes gets a new one.
        assertSame(DrmSessionManager.DUMMY, drm(factory, null));
        DrmSessionManager manager = drm(factory, first);
        assertSame(manager, drm(factory, new DrmInitData(new DrmInitData.SchemeData(scheme, "video/mp4", new byte[] {1}))));
        assertNotSame(manager, drm(factory, new DrmInitData(new DrmInitData.SchemeData(scheme, "video/mp4", new byte[] {2}))));
        // Both setters throw on null.
        assertThrows(NullPointerException.class, () -> factory.setLoadErrorHandlingPolicy(null));
        assertThrows(NullPointerException.class, () -> factory.setDrmSessionManagerProvider(null));
    }

    @Test
    public void valuesRoundTripAndDecode() throws Exception {
        RequestConfigBuilder builder = new RequestConfigBuilder();
        builder.uri = Uri.parse("https://media.test/a.mp4");
        builder.contentType = "video/mp4";
        builder.width = 640;
        // A copy made through toBuilder is equal and hashes alike. Setting height on a further
        // builder makes the result differ.
        RequestConfig config = new RequestConfig(builder);
        RequestConfig copy = new RequestConfig(config.toBuilder());
        assertEquals(config, copy);
        assertEquals(config.hashCode(), copy.hashCode());
        RequestConfigBuilder other = config.toBuilder();
        other.height = 480;
        assertNotEquals(config, new RequestConfig(other));

        // One cue at time 0: getCues(0) gives it and getCues(-1) gives nothing. From -1 the next
        // event index is 0, and from 0 there is none. Event 1 is out of range, and EMPTY has no
        // cues at 5.
        SingleCueSubtitle subtitle = new SingleCueSubtitle(CueItem.EMPTY);
        assertEquals(1, subtitle.getCues(0).size());
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(1));
        assertTrue(SingleCueSubtitle.EMPTY.getCues(5).isEmpty());

        byte[] data = {0x01, (byte) 0xFF, (byte) 0x80, 0, 0, 0};
        int[] read = {0};
        // Each read copies the next length bytes of data into the target and advances read[0], so
        // reads consume the data in order.
        ByteInput input = (target, offset, length) -> {
            System.arraycopy(data, read[0], target, offset, length);
            read[0] += length;
        };
        VarIntReader reader = new VarIntReader();
        // Two bytes 01 FF give 511, and zero bytes give 0 and consume nothing. The next four
        // bytes, 80 00 00 00, give 0x80000000 as a positive long, not a negative int.
        assertEquals(511, reader.readBigEndianInt(input, 2));
        assertEquals(0, reader.readBigEndianInt(input, 0));
        assertEquals(0x80000000L, reader.readBigEndianInt(input, 4));
    }

    @Test
    public void varIntOfFiveBytesKeepsItsHighBits() throws Exception {
        byte[] size = {0x08, (byte) 0x80, 0, 0, 0};
        // The input copies from the same offset it writes to, so each read gets the bytes at those
        // positions of size.
        PeekableInput input = (target, offset, length, allowEndOfInput) -> {
            System.arraycopy(size, offset, target, offset, length);
            return true;
        };
        // The five bytes 08 80 00 00 00 must read as 0x80000000 with bit 31 kept, not
        // sign-extended.
        assertEquals(0x80000000L, new MultiCallback(2).readVarInt(input));
    }

    private static LayoutNode node(float zIndex, int placeOrder) {
        LayoutNode node = new LayoutNode();
        node.F = zIndex;
        node.w = placeOrder;
        return node;
    }

    @Test
    public void switchComparatorOrders() {
        // Kind 0 orders first by node's first argument, so 1 comes before 2 whatever the second.
        // With the first equal, 5 comes after 2.
        assertTrue(new SwitchComparator(0).compare(node(1, 5), node(2, 0)) < 0);
        assertTrue(new SwitchComparator(0).compare(node(1, 5), node(1, 2)) > 0);

        SwitchComparator records = new SwitchComparator(4);
        // Kind 4 sets a null time first: two nulls compare as -1 rather than 0, and 1 against null
        // gives 1. Between times, 1 against 2 is positive, a reversed order.
        assertEquals(-1, records.compare(new TimedRecord(null), new TimedRecord(null)));
        assertEquals(1, records.compare(new TimedRecord(1L), new TimedRecord(null)));
        assertTrue(records.compare(new TimedRecord(1L), new TimedRecord(2L)) > 0);

        List<Integer> values = new ArrayList<>(List.of(5, -1, 3, -1));
        // Kind 12 sorts ascending: 5, -1, 3, -1 becomes -1, -1, 3, 5.
        values.sort(new SwitchComparator(12));
        assertEquals(List.of(-1, -1, 3, 5), values);

        File first = new File("event0000000001_a");
        File second = new File("event0000000002_a");
        // Kinds 28 and 29 give 0 for names that differ only after the underscore. They order by
        // the digits, ascending for 28 and descending for 29.
        assertEquals(0, new SwitchComparator(28).compare(first, new File("event0000000001_b")));
        assertTrue(new SwitchComparator(28).compare(first, second) < 0);
        assertTrue(new SwitchComparator(29).compare(first, second) > 0);

        // A record that makes the guarded kind throw switches it off: every pair is then equal.
        SwitchComparator guarded = new SwitchComparator(3);
        assertTrue(guarded.compare(new TimedRecord(1L), new TimedRecord(2L)) > 0);
        // A null first record is what trips the guard. The pair 1 against 2, positive before, now
        // gives 0.
        assertEquals(0, guarded.compare(null, new TimedRecord(2L)));
        assertEquals(0, guarded.compare(new TimedRecord(1L), new TimedRecord(2L)));
    }
}
