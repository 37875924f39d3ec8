/*
 * Opens full-screen image viewers on the current top activity, starting at a given index. The
 * first method uses GPreviewBuilder on thumbnail info. The second uses PhotoViewer anchored to a
 * RecyclerView and loads each url through the shared image loader. Both swallow and print any
 * exception.
 */
package com.galrilix.meet.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gdyffs.wemiss.R;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.evtevex.photoviewer.PhotoViewer;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.image.ImageLoaderUtils;
import com.evtevex.utils.util.FProcessUtil;

import java.util.ArrayList;

public class ImageUtilJava {

    public  static  void showImageView(ArrayList<IThumbViewInfo> photoUrls ,int index){
        try {
            // A null list or an index at or past the size skips the preview, so a list of 3 opens
            // only for index 0 to 2.
            if (photoUrls != null && photoUrls.size()>index){
                GPreviewBuilder.from(FProcessUtil.INSTANCE.getTopActivity())
                        .setData(photoUrls)
                        .setCurrentIndex(index)
                        .setDuration(120)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public  static  void  showImageView(ArrayList photoUrls,RecyclerView recyclerView, int index){
        try {
            // Each url gets the app image prefix before loading, and the default avatar is the
            // placeholder image.
            PhotoViewer.INSTANCE.setData(photoUrls).setContainer(recyclerView).setCurrentPage(index).setImageLoader((imageView, url) -> {
                ImageLoaderUtils.INSTANCE.displayImageBorder(imageView.getContext(),InitBean.imgAddPrefix(url), imageView, 0, 0, R.drawable.default_avatar, true, "");
            }).start((AppCompatActivity) FProcessUtil.INSTANCE.getTopActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
