/*
 * A serializable primary key holding the single string value that the persistence class binds to,
 * and reads from, column PSRLID05.
 */
package p72.exe.ejb.config.instanciapasarela;

import java.io.Serializable;

import p01.exe.ejie.ejb.AbstractEntityBeanPK;

public class ConfigInstanciaPasarelaPK extends AbstractEntityBeanPK implements Serializable {
   public String instanciaPasarela;
   
   public ConfigInstanciaPasarelaPK(){
   }
   public ConfigInstanciaPasarelaPK(String instanciaPasarela){
     this.instanciaPasarela = instanciaPasarela;
   }
}
