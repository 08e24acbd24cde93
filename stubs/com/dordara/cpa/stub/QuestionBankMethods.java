package com.dordara.cpa.stub;

/**
 * The stub backend's methods of one area (see StubBackend).
 */
final class QuestionBankMethods {
    private final StubBackend backend;

    QuestionBankMethods(StubBackend backend) {
        this.backend = backend;
    }
}
