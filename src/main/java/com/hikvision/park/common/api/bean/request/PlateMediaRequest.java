/*
 * Sends the media for one plate, identified by plateId: a list of ReviewMaterial pictures and a
 * list of text items whose type is nested in PlateReviewTemplate. The setters return void and
 * store the given lists by reference, so later edits to those lists show up in the request.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;
import com.hikvision.park.common.api.bean.model.PlateReviewTemplate;
import com.hikvision.park.common.api.bean.model.ReviewMaterial;

import java.util.List;

public class PlateMediaRequest extends CommonRequest {
    private List<ReviewMaterial> pics;
    private Long plateId;
    /**
     * The entries are typed as PlateReviewTemplate.TextItem, so they share the text-item type of
     * the plate review template.
     */
    private List<PlateReviewTemplate.TextItem> texts;

    public List<ReviewMaterial> getPics() {
        return pics;
    }

    public Long getPlateId() {
        return plateId;
    }

    public List<PlateReviewTemplate.TextItem> getTexts() {
        return texts;
    }

    public void setPics(List<ReviewMaterial> pics) {
        this.pics = pics;
    }

    public void setPlateId(Long plateId) {
        this.plateId = plateId;
    }

    public void setTexts(List<PlateReviewTemplate.TextItem> texts) {
        this.texts = texts;
    }
}
