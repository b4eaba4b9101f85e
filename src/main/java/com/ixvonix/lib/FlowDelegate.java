package com.ixvonix.lib;

public final class FlowDelegate implements la4, py, il1 {
    public final la4 upstream;

    public FlowDelegate(oa4 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(pg1 collector, je0 continuation) {
        // Collection passes straight through to the upstream.
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final og1 c(af0 context, int size, wu mode) {
        // Changes of context, size or mode go to yz1.v with this flow as the source.
        return yz1.v(this, context, size, mode);
    }
}
