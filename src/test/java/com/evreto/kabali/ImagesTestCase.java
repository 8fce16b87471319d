package com.evreto.kabali;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;

/** A test whose screens load pictures (served locally) and store them in the device's picture store. */
public abstract class ImagesTestCase {
    private HttpServer images;

    @Before
    public void serveImages() throws Exception {
        images = TestSupport.serveImages();
        TestSupport.installMediaStore();
    }

    @After
    public void stopImages() {
        TestSupport.stopRouting();
        images.stop(0);
    }
}
