package com.dordara.cpa.stub;

/**
 * The stub backend's methods of one area (see StubBackend).
 */
final class MessageMethods {
    private final StubBackend backend;

    MessageMethods(StubBackend backend) {
        this.backend = backend;
    }
}
