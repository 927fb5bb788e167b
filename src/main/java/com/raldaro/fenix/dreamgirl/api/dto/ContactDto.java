/*
 * Body for postContactNumber, pairing a package id with a contact number string.
 */
package com.raldaro.fenix.dreamgirl.api.dto;

public class ContactDto {
    private String packageId;
    private String contactNumber;

    public ContactDto(String packageId, String contactNumber) {
        this.packageId = packageId;
        this.contactNumber = contactNumber;
    }
}
