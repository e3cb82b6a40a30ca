// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.UploadManager): uploads a file on a
// background thread as an HTTP multipart/form-data POST (fields token, key, the options' params and
// file) to Configuration.uploadUrl; progress, cancellation and the server's JSON answer
// ({"key":..., "hash":...}) are reported to the handlers on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public final class UploadManager {
    private final Configuration config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config != null ? config : new Configuration.Builder().build();
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler completionHandler, UploadOptions options) {
        final UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        if (token == null || token.isEmpty()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidToken, "invalid token", null));
            return;
        }
        if (file == null || !file.isFile()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file not exist", null));
            return;
        }
        // Always sends the whole file as a single form POST on a new thread, unlike the Qiniu SDK,
        // which switches files above the configured put threshold to chunked, resumable upload and
        // retries failed requests.
        new Thread(new Runnable() {
            @Override
            public void run() {
                complete(completionHandler, key, upload(file, key, token, opts));
            }
        }, "qiniu-upload").start();
    }

    private ResponseInfo upload(File file, final String key, String token, final UploadOptions opts) {
        String boundary = "----QiniuUpload" + UUID.randomUUID().toString().replace("-", "");
        StringBuilder head = new StringBuilder();
        field(head, boundary, "token", token);
        if (key != null) {
            field(head, boundary, "key", key);
        }
        // opts.checkCrc is never read, unlike the Qiniu SDK, which adds a crc32 field for the
        // server to check when it is set.
        for (Map.Entry<String, String> param : opts.params.entrySet()) {
            if (param.getKey() != null && param.getValue() != null) {
                field(head, boundary, param.getKey(), param.getValue());
            }
        }
        head.append("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"file\"; filename=\"")
                .append(key != null ? key : file.getName()).append("\"\r\n")
                .append("Content-Type: ").append(opts.mimeType).append("\r\n\r\n");
        byte[] headBytes = head.toString().getBytes(StandardCharsets.UTF_8);
        byte[] tailBytes = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        final long fileLength = file.length();

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(config.uploadUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setFixedLengthStreamingMode(headBytes.length + fileLength + tailBytes.length);
            try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(file)) {
                out.write(headBytes);
                byte[] buffer = new byte[16 * 1024];
                long sent = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (isCancelled(opts)) {
                        return new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", null);
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    progress(opts, key, Math.min(0.95, (double) sent / fileLength));
                }
                out.write(tailBytes);
            }
            int status = connection.getResponseCode();
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = body != null ? read(body) : "";
            JSONObject json = null;
            try {
                json = text.isEmpty() ? null : new JSONObject(text);
            } catch (JSONException ignored) {
                // not JSON: the text goes into the error below
            }
            String error = null;
            if (status != 200) {
                error = json != null && json.has("error") ? json.optString("error") : text;
            }
            if (status == 200) {
                progress(opts, key, 1.0);
            }
            return new ResponseInfo(status, error, json);
        } catch (IOException e) {
            return new ResponseInfo(ResponseInfo.NetworkError, e.toString(), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void field(StringBuilder body, String boundary, String name, String value) {
        body.append("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name).append("\"\r\n\r\n")
                .append(value).append("\r\n");
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static boolean isCancelled(UploadOptions opts) {
        return opts.cancellationSignal != null && opts.cancellationSignal.isCancelled();
    }

    private void progress(final UploadOptions opts, final String key, final double percent) {
        if (opts.progressHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                opts.progressHandler.progress(key, percent);
            }
        });
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info) {
        if (handler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, info.response);
            }
        });
    }
}
