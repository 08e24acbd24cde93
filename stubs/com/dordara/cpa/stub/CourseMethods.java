package com.dordara.cpa.stub;

/**
 * The stub backend's methods of one area (see StubBackend).
 */
final class CourseMethods {
    private final StubBackend backend;

    CourseMethods(StubBackend backend) {
        this.backend = backend;
    }
}
