/*
 * Holds the values of a registration form as six strings, each with a getter and setter that store
 * or return it unchanged.
 */
package com.callarix.domain.model;

/** Registration form data. */
public class Register {

    private String name;
    private String email;
    /**
     * confirmEmail and confirmPass sit beside email and pass without comparison; nothing in this
     * class checks that each pair matches, so that check has to be made by whoever reads the form.
     */
    private String confirmEmail;
    private String telephone;
    private String pass;
    private String confirmPass;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getConfirmPass() {
        return confirmPass;
    }

    public void setConfirmPass(String confirmPass) {
        this.confirmPass = confirmPass;
    }
}
