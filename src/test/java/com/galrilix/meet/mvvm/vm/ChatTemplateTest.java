/*
 * Adds a voice greeting through the app's ChatTemplateViewModel and a text greeting through the
 * chat module's class of the same name, all as one female account. It then lists, deletes and
 * relists the templates. Both classes expose their add results as LiveData, which the test awaits.
 * After both adds the list must hold two entries; after the text template is deleted, only the
 * voice one remains, with its word and voice path.
 */
package com.galrilix.meet.mvvm.vm;

import androidx.test.core.app.ApplicationProvider;

import com.evtevex.utils.bean.TemplateBean;
import com.gdyffs.wemiss.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Greeting templates: a recorded say-hi voice (AddHiVoiceActivity) and a text one (template list) are listed; a deleted one is gone. */
@RunWith(RobolectricTestRunner.class)
public class ChatTemplateTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void voiceAndTextGreetingsAreListedAndDeleted() {
        AppSession.login(server.server, "13900007057", "2");
        ChatTemplateViewModel sayHi = new ChatTemplateViewModel(ApplicationProvider.getApplicationContext());
        // The second argument is the uploaded voice path that the later listing must return
        // unchanged.
        sayHi.setCoinList("你好呀", "upload/hi.aac");
        AppSession.await(() -> sayHi.getAddData().getValue() != null);
        assertEquals("2", sayHi.getAddData().getValue().typer);

        com.tencent.qcloud.meet_tim.chat_template.ChatTemplateViewModel list =
                new com.tencent.qcloud.meet_tim.chat_template.ChatTemplateViewModel(ApplicationProvider.getApplicationContext());
        // Passing an empty voice path is what makes this greeting text-only.
        list.setCoinList("在吗", "");
        AppSession.await(() -> list.getAddData().getValue() != null);
        list.getTemplateList();
        AppSession.await(() -> list.getData().getValue() != null);
        assertEquals(2, list.getData().getValue().size());

        // Deletes by the id of the text template just added, so the voice greeting is left as the
        // only entry.
        list.delTemplate(list.getAddData().getValue().id);
        AppSession.await(() -> list.getDelData().getValue() != null);
        // The list is reset, so the await waits for the relisted data rather than the two-entry
        // list.
        list.getData().setValue(null);
        list.getTemplateList();
        AppSession.await(() -> list.getData().getValue() != null);
        assertEquals(1, list.getData().getValue().size());
        TemplateBean voice = list.getData().getValue().get(0);
        assertEquals("你好呀", voice.word);
        assertEquals("upload/hi.aac", voice.voice);
    }
}
