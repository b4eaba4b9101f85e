/*
 * Tests small HTTP client pieces: header parameters compared without case, clamping a long to int,
 * installing timeout settings, the default method list, and a byte-wise URL encoder. The encode
 * helper passes the UTF-8 bytes of a string one at a time to a new UrlEncodeAppender. Each
 * appender writes into the same builder.
 */
package com.ixvonix.lib;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;

public class KtorLibraryTest {

    @Test
    public void headerParamsCompareIgnoringCase() {
        HeaderParam param = new HeaderParam("Charset", "UTF-8");
        // Name and value both ignore case in equals and hashCode, while toString keeps the
        // spelling given.
        assertEquals(param, new HeaderParam("charset", "utf-8"));
        assertEquals(param.hashCode(), new HeaderParam("CHARSET", "Utf-8").hashCode());
        assertEquals("HeaderValueParam(name=Charset, value=UTF-8, escapeValue=false)", param.toString());
    }

    @Test
    public void timeoutsClampAndInstall() {
        // toIntClamped gives 0 for Long.MAX_VALUE, and it gives the nearest int limit for values
        // of plus or minus three billion.
        assertEquals(0, HttpClientUtilsKt.toIntClamped(Long.MAX_VALUE));
        assertEquals(Integer.MAX_VALUE, HttpClientUtilsKt.toIntClamped(3000000000L));
        assertEquals(Integer.MIN_VALUE, HttpClientUtilsKt.toIntClamped(-3000000000L));
        ClientConfig config = new ClientConfig();
        // Installing twice on one config leaves a single entry under the timeout plugin, holding
        // the later 7000.
        HttpClientUtilsKt.installTimeoutConfig(config, new com.moloco.sdk.acm.http.i(5000));
        HttpClientUtilsKt.installTimeoutConfig(config, new com.moloco.sdk.acm.http.i(7000));
        Map configs = (Map) config.attributes.get(PluginAttributes.CONFIGS);
        assertEquals(1, configs.size());
        assertEquals(Long.valueOf(7000), ((TimeoutConfigBuilder) configs.get(TimeoutPlugins.PLUGIN)).requestTimeoutMillis);
    }

    @Test
    public void httpMethodsAreEqualByValue() {
        // Stripping the wrapper text from each toString leaves seven names in this order. A new
        // method with the same value equals the constant.
        assertEquals("[GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS]", HttpMethod.DEFAULT_METHODS.toString().replace("HttpMethod(value=", "").replace(")", ""));
        assertEquals(HttpMethod.GET, new HttpMethod("GET"));
    }

    static String encode(String text, boolean spaceAsPlus) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            new UrlEncodeAppender(out, spaceAsPlus).invoke(b);
        }
        return out.toString();
    }

    @Test
    public void urlEncodesUnsafeBytes() {
        // The hyphen, tilde and slash stay as they are. The space becomes + or %20 depending on
        // the flag. Each byte of é and the quote becomes an uppercase %XX escape.
        assertEquals("a-b+c/~%C3%A9%22", encode("a-b c/~\u00e9\"", true));
        assertEquals("a-b%20c/~%C3%A9%22", encode("a-b c/~\u00e9\"", false));
    }
}
