package com.dallerel.ballclub;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

/**
 * Background thread that captures mono 16-bit PCM microphone audio at 8000 Hz and passes each
 * buffer to the activity's native audio input. Call init before start, because both the permission
 * check and delivery use the activity.
 */
class AudioRecordThread extends Thread  {

    private volatile boolean m_bRun = true;
    static final int frequency = 8000;
    static final int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
    static final int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    static AudioRecord m_audioRecord = null;
    private GameActivity m_myGameActivity = null;

    @Override
    public void run(){
        try {

            if(!checkAudioPermission())
                return;

            Log.i("myaudio","start");

            // The recorder is static and shared by every thread instance. myStop releases it and
            // sets it to null, so the next run builds a fresh one. myStop takes the same lock: once
            // it has run, no recorder is made here, and one made before it is released by it.
            synchronized (this) {
                if (!m_bRun)
                    return;
                if(m_audioRecord == null)
                    m_audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency,
                            channelConfiguration, audioEncoding, 4800);
            }

            if (m_audioRecord == null)
                return;

            // 4800 bytes of 16-bit mono audio is 2400 samples, which is 0.3 seconds at 8000 Hz.
            // This matches the buffer size given to the recorder.
            byte[] buffer = new byte[4800];

            m_audioRecord.startRecording();

            while (m_bRun){

                int bufferReadResult = m_audioRecord.read(buffer, 0, buffer.length);

                // Only the bytes read are audio; an error code delivers nothing.
                if (bufferReadResult > 0)
                    m_myGameActivity.APIInputAudioJNI(Arrays.copyOf(buffer, bufferReadResult));

                Log.i("myaudio","data:" + bufferReadResult);

            }

            Log.i("myaudio","thread stop");

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears the loop flag, stops recording only if the recorder was initialized, then releases
     * and drops it. Failures are logged and swallowed.
     */
    synchronized void myStop(){
        m_bRun = false;
        if (m_audioRecord != null) {
            try {
                Log.i("myaudio","stage is stop");
                if (m_audioRecord.getState() == AudioRecord.STATE_INITIALIZED) // 初始化成功
                    m_audioRecord.stop();      //停止录音

                m_audioRecord.release();   //释放资源

                m_audioRecord = null;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only checks and never requests. If the permission is missing, run returns without recording.
     */
    private boolean checkAudioPermission() {
        return ActivityCompat.checkSelfPermission(m_myGameActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public void init( GameActivity activity){
        m_myGameActivity = activity;
    }
};
