package com.dordara.cpa.stub;

/**
 * The stub backend's methods of one area (see StubBackend).
 */
final class RecordMethods {
    private final StubBackend backend;

    RecordMethods(StubBackend backend) {
        this.backend = backend;
    }
}
