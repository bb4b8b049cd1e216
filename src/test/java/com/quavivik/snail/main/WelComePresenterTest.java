/*
 * Drives WelComePresenter directly against a StubBackend, with an inline view that records the
 * result of upApp. upAppSuccess stores the bean and upAppFaild stores the message. bindToLife
 * passes the stream through unchanged, so no lifecycle ends it. Each test attaches the presenter's
 * own model and this view before calling upApp, then waits for one of the fields to be set.
 */
package com.quavivik.snail.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quavivik.snail.model.been.UpAppBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Looping;
import backend.StubBackend;
import io.reactivex.ObservableTransformer;

@RunWith(RobolectricTestRunner.class)
public class WelComePresenterTest {

    private StubBackend backend;
    private UpAppBean received;
    private String failure;

    /**
     * The callbacks only write the received and failure fields, which Looping.until polls from the
     * test thread.
     */
    private final WelComeContract.IView view = new WelComeContract.IView() {
        @Override
        public void upAppSuccess(UpAppBean bean) {
            received = bean;
        }

        @Override
        public void upAppFaild(String msg) {
            failure = msg;
        }

        @Override
        public <T> ObservableTransformer<T, T> bindToLife() {
            return upstream -> upstream;
        }

        @Override
        public void showLoadingDialog(String msg) {
        }

        @Override
        public void dismissLoadingDialog() {
        }
    };

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void upAppHandsTheStandInsVersionToTheView() {
        synchronized (backend.data()) {
            // The version number is changed before the presenter is built, so the response carries
            // "2.3.4".
            backend.data().getAsJsonObject("version").addProperty("version_no", "2.3.4");
        }
        WelComePresenter presenter = WelComePresenter.newInstance();
        presenter.attachMV(presenter.getModel(), view);
        presenter.upApp();
        Looping.until(() -> received != null);
        assertEquals("android", received.getApp());
        assertEquals("2.3.4", received.getVersion_no());
    }

    @Test
    public void upAppReportsFailureWhenTheStandInIsDown() {
        // The backend is stopped before the request, so upApp can only end in upAppFaild.
        backend.stop();
        WelComePresenter presenter = WelComePresenter.newInstance();
        presenter.attachMV(presenter.getModel(), view);
        presenter.upApp();
        Looping.until(() -> failure != null);
        assertNotNull(failure);
    }
}
