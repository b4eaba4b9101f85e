// Stand-in: Smaato SDK; its dependency registry.
package com.smaato.sdk.core.di;

public class DiRegistry {
}
