package com.ixvonix.lib;

/**
 * The work behind a single-value source that hands on a value the server sent, so that it reaches
 * its observer through the scheduler chain. kind names the data: 0 badges, 2 all events, 3 card
 * and theme events, 6 a theme.
 */
public final class ServerValueSource implements ResultSource {
    public final Object value;
    public final int kind;

    public ServerValueSource(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void loadTasks(ResultEmitter emitter) {
        emitter.emitSuccess(this.value);
    }
}
