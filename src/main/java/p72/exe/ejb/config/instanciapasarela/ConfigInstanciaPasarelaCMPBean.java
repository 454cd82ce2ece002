package p72.exe.ejb.config.instanciapasarela;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Entity bean of one gateway instance, kept by the container in table p7205T00. Its one
 * container-managed field is the instance code, column PSRLID05.
 */
public class ConfigInstanciaPasarelaCMPBean implements EntityBean {
  public String instanciaPasarela;

  /** The container builds the key from the field set here. */
  public ConfigInstanciaPasarelaPK ejbCreate(String codeInstPas, String usuario) {
    instanciaPasarela = codeInstPas;
    return null;
  }

  public void ejbPostCreate(String codeInstPas, String usuario) {
  }

  public String getInstanciaPasarela() {
    return instanciaPasarela;
  }

  public void setInstanciaPasarela(String instanciaPasarela) {
    this.instanciaPasarela = instanciaPasarela;
  }

  public String getConfigXML() {
    String value = instanciaPasarela == null ? ""
        : instanciaPasarela.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ConfigInstanciaPasarela><instanciaPasarela>"
        + value + "</instanciaPasarela></ConfigInstanciaPasarela>";
  }

  public void setEntityContext(EntityContext ctx) {
  }

  public void unsetEntityContext() {
  }

  public void ejbRemove() {
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbLoad() {
  }

  public void ejbStore() {
  }
}
