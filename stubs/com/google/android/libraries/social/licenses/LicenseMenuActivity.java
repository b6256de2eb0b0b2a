package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.R;

/**
 * Stand-in for the licenses library's menu activity (outside code that no registry serves).
 * The screen that the settings' licenses entry opens: it lists the libraries that
 * res/raw/third_party_license_metadata names ("start:length name" a line, byte offsets into
 * res/raw/third_party_licenses), and choosing one shows its license text.
 */
public final class LicenseMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.open_source_licenses);
        byte[] texts = readRaw(R.raw.third_party_licenses);
        List<String> names = new ArrayList<>();
        List<String> licenses = new ArrayList<>();
        for (String line : new String(readRaw(R.raw.third_party_license_metadata), StandardCharsets.UTF_8).split("\n")) {
            int colon = line.indexOf(':');
            int space = line.indexOf(' ');
            int start = Integer.parseInt(line.substring(0, colon));
            int length = Integer.parseInt(line.substring(colon + 1, space));
            names.add(line.substring(space + 1));
            licenses.add(new String(texts, start, length, StandardCharsets.UTF_8));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) ->
                new AlertDialog.Builder(this).setTitle(names.get(position)).setMessage(licenses.get(position)).show());
        setContentView(list);
    }

    private byte[] readRaw(int id) {
        try (InputStream in = getResources().openRawResource(id)) {
            return ByteStreams.toByteArray(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
