/*
 * Reads the current stream title of the station at AppState.playPosition off the main thread, then
 * hands it to PlayerService on the main thread. The station is captured when the task is built.
 * doInBackground reads one ICY metadata block, and onPostExecute publishes it only if that station
 * is still the one playing.
 */
package tasks;

import android.os.AsyncTask;

import config.AppState;

import java.io.InputStream;
import java.net.URLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import lantevik.voxradio.activity.PlayerService;

import models.Station;
import models.StreamMetadata;

/**
 * Kind 1: after the player moved to another station, reads that stream's current title (ICY
 * metadata), puts it in the service's streamInfo (a stream without one clears it) and shows it.
 */
public final class ServiceTask extends AsyncTask<String, String, String> {
    public final PlayerService service;
    public final Station station;

    public ServiceTask(PlayerService service, int kind) {
        this.service = service;
        // Captured here, so later changes to playPosition cannot change which stream is read.
        this.station = (Station) AppState.playlist.get(AppState.playPosition);
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            URLConnection connection = new URL(station.url).openConnection();
            connection.setRequestProperty("Icy-MetaData", "1");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // If the header is missing, parseInt throws, and the catch turns that into an empty
            // title.
            int interval = Integer.parseInt(connection.getHeaderField("icy-metaint"));
            try (InputStream in = connection.getInputStream()) {
                in.skipNBytes(interval);
                // After interval audio bytes comes one length byte counted in 16-byte units: a
                // length byte of 3 reads 48 bytes of metadata.
                String meta = new String(in.readNBytes(in.read() * 16), StandardCharsets.UTF_8);
                int start = meta.indexOf("StreamTitle='");
                if (start >= 0) {
                    // Thirteen is the length of StreamTitle=' so start now points at the title's
                    // first character.
                    start += 13;
                    return meta.substring(start, meta.indexOf("';", start));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onPostExecute(String title) {
        // Compares references, so a title for a station the player has since left is dropped.
        if (station == AppState.playlist.get(AppState.playPosition)) {
            service.streamInfo = new StreamMetadata(title, station.name, null);
            service.changed();
        }
    }
}
