package com.dordara.cpa.stub;

/**
 * The stub backend's methods of one area (see StubBackend).
 */
final class OrderMethods {
    private final StubBackend backend;

    OrderMethods(StubBackend backend) {
        this.backend = backend;
    }
}
