package app.remote.upload;

import interfaces.SuccessListener;

import network.RequestTask;

import request.ApiRequest;

// Uploads a request carrying a file (sent multipart) and reports to listener's onStart/onResult.
public final class LauncherTask {
    public final SuccessListener listener;
    public final ApiRequest input;

    public LauncherTask(SuccessListener listener, ApiRequest input) {
        this.listener = listener;
        this.input = input;
    }

    public void execute() {
        new RequestTask(listener, input, 0).execute();
    }
}
