package com.evreto.kabali;

import org.junit.After;
import org.junit.Before;

import backend.BackendStub;

/** A test that runs the app against the backend stand-in, started for each test. */
public abstract class BackendTestCase {
    protected BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void stopBackend() {
        TestSupport.stopRouting();
        backend.stop();
    }
}
